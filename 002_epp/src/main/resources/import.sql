-- Stands in for an OTRS database: the rows of OTRS's own that EPP's jobs need.
INSERT INTO valid (id, name) VALUES (1, 'valid'), (2, 'invalid'), (3, 'invalid-temporarily');
-- root@localhost, OTRS's admin agent
INSERT INTO users (id) VALUES (1);
INSERT INTO customer_company (customer_id) VALUES ('mivovia');
